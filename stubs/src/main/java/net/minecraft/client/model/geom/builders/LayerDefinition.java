// Stand-in for Minecraft's client: the parts of a model layer.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
}
