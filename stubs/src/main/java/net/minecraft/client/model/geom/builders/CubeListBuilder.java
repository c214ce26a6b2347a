// Stand-in for Minecraft's client: the cubes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<float[]> cubes = new ArrayList<>();
	private int xTexOffs, yTexOffs;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int x, int y) {
		this.xTexOffs = x;
		this.yTexOffs = y;
		return this;
	}

	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		cubes.add(new float[]{x, y, z, width, height, depth, xTexOffs, yTexOffs});
		return this;
	}

	public List<float[]> cubes() {
		return cubes;
	}
}
