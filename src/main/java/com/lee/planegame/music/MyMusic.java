package com.lee.planegame.music;

import com.badlogic.gdx.audio.Music;

/**
 * Holds the game's music. No screen plays any yet, so there is nothing to stop until one does.
 */
public class MyMusic {
	private static MyMusic music;
	private Music playing;

	public static MyMusic getMusic() {
		if (music == null)
			music = new MyMusic();
		return music;
	}

	public void removeMusic() {
		if (playing != null) {
			playing.stop();
			playing.dispose();
			playing = null;
		}
	}
}
