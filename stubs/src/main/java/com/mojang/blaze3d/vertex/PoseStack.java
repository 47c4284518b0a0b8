// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of poses, each an offset and a scale, which models read while they draw. */
public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] {0, 0, 0, 1, 1, 1});
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		float[] pose = poses.peek();
		pose[0] += (float) x * pose[3];
		pose[1] += (float) y * pose[4];
		pose[2] += (float) z * pose[5];
	}

	public void scale(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[3] *= x;
		pose[4] *= y;
		pose[5] *= z;
	}
}
