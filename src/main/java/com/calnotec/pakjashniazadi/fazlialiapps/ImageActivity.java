package com.calnotec.pakjashniazadi.fazlialiapps;

/** The screen the app opens on: the saved-work gallery. */
public class ImageActivity extends Savwork {
}
