// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app from its calls.
package com.luck.picture.lib.engine;

/** How the picker draws images; the app hands one in through its ImageEngineFactory. */
public interface ImageEngine {
}
