/*
 * Loads the game's images on a separate thread. run takes the activity's texture manager and loads
 * each image file under a name with its width and height. It ends with a tiled star sprite sheet.
 */
package com.quatavia.CollectionBean;

import com.quatavia.CollectionBean.core.ResourceManager;

final class TextureLoaderThread extends Thread
{
  final GameActivity activity;

  TextureLoaderThread(GameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // The manager is read from the activity when run starts, so it must be set before the thread
    // is started.
    ResourceManager resources = this.activity.textureManager;
    // Every width and height passed here is a power of two.
    resources.loadTexture(256, 128, "basketRed", "basketRed.png");
    resources.loadTexture(256, 128, "basketGreen", "basketGreen.png");
    resources.loadTexture(256, 128, "basketYellow", "basketYellow.png");
    resources.loadTexture(256, 64, "bgBar", "bgBar.png");
    resources.loadTexture(256, 64, "progressbar", "progressbar.png");
    resources.loadTexture(256, 64, "lifeBar", "lifeBar.png");
    resources.loadTexture(32, 32, "lifeStar", "lifeStar.png");
    resources.loadTexture(512, 64, "topBar", "topBar.png");
    resources.loadTexture(512, 64, "bottomBar", "bottomBar.png");
    resources.loadTexture(512, 64, "normalBar", "normalBar.png");
    // sprite sheet split into 5 x 2 frames
    resources.loadTiledTexture(512, 256, "star", "star.png", 5, 2);
  }
}
