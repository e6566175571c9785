/*
 * Stand-in for the phone's speaker behind the Nokia UI API's Sound, which no registry serves:
 * play prints one line naming the tone by its byte length and the loop count; nothing sounds.
 */
package com.nokia.mid.sound;

public class Sound {

	public static final int FORMAT_TONE = 1;

	private byte[] data;

	public Sound(byte[] data, int type) {
		init(data, type);
	}

	public void init(byte[] data, int type) {
		this.data = data;
	}

	public void play(int loop) {
		System.out.println("Sound: tone of " + data.length + " bytes, " + loop + " loop(s)");
	}

	/**
	 * Nothing sounds past play's line, so there is nothing left to silence.
	 */
	public void stop() {
	}
}
