// Stand-in for Mojang's Blaze3D: takes vertices.
package com.mojang.blaze3d.vertex;

/**
 * Declares far fewer methods than the real interface.
 */
public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);

	VertexConsumer m_85950_(float r, float g, float b, float a);

	VertexConsumer m_7421_(float u, float v);

	VertexConsumer m_85969_(int light);

	void m_5752_();
}
