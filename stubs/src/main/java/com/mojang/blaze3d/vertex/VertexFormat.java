// Stand-in for Mojang's Blaze3D: a vertex format.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	public enum Mode {
		LINES, TRIANGLES, QUADS
	}
}
