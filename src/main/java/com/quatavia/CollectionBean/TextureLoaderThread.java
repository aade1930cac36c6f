package com.quatavia.CollectionBean;

import com.quatavia.CollectionBean.core.ResourceManager;

final class TextureLoaderThread extends Thread
{
  final GameActivity activity;

  TextureLoaderThread(GameActivity paramGameActivity)
  {
    this.activity = paramGameActivity;
  }

  @Override
  public final void run()
  {
    ResourceManager localResourceManager = this.activity.textureManager;
    localResourceManager.loadTexture(256, 128, "basketRed", "basketRed.png");
    localResourceManager.loadTexture(256, 128, "basketGreen", "basketGreen.png");
    localResourceManager.loadTexture(256, 128, "basketYellow", "basketYellow.png");
    localResourceManager.loadTexture(256, 64, "bgBar", "bgBar.png");
    localResourceManager.loadTexture(256, 64, "progressbar", "progressbar.png");
    localResourceManager.loadTexture(256, 64, "lifeBar", "lifeBar.png");
    localResourceManager.loadTexture(32, 32, "lifeStar", "lifeStar.png");
    localResourceManager.loadTexture(512, 64, "topBar", "topBar.png");
    localResourceManager.loadTexture(512, 64, "bottomBar", "bottomBar.png");
    localResourceManager.loadTexture(512, 64, "normalBar", "normalBar.png");
    // sprite sheet split into 5 x 2 frames
    localResourceManager.loadTiledTexture(512, 256, "star", "star.png", 5, 2);
  }
}
