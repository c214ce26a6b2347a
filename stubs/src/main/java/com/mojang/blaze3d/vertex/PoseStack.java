// Stand-in for Mojang's Blaze3D: a stack of transforms (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
