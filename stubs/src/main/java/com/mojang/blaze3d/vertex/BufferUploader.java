// Stand-in for Mojang's Blaze3D: draws a buffer (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public class BufferUploader {
	public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
	}
}
