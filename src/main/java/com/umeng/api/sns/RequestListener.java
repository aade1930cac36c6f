/*
 * Callback pair for an authorization request: onSuccess receives the result Bundle and onError
 * receives the failure.
 */
package com.umeng.api.sns;

import android.os.Bundle;

import com.umeng.api.exception.ShareException;

public interface RequestListener{

    public void onSuccess(Bundle values);
 
    public void onError(ShareException e);
  }
