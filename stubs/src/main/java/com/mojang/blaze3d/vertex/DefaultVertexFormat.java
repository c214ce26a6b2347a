// Stand-in for Mojang's Blaze3D: the vertex formats.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85820_ = new VertexFormat();
}
