// Stand-in for Mojang's Blaze3D: counts the vertices it is given (nothing is drawn).
package com.mojang.blaze3d.vertex;

/**
 * Discards every coordinate, color, texture and light value, which the real builder stores.
 */
public class BufferBuilder implements VertexConsumer {
	private int vertices;

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		vertices = 0;
	}

	public VertexConsumer m_5483_(double x, double y, double z) {
		return this;
	}

	public VertexConsumer m_85950_(float r, float g, float b, float a) {
		return this;
	}

	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	public VertexConsumer m_85969_(int light) {
		return this;
	}

	public void m_5752_() {
		vertices++;
	}

	public RenderedBuffer m_231175_() {
		return new RenderedBuffer(vertices);
	}

	public record RenderedBuffer(int vertexCount) {
	}
}
