package com.valtanex.jokerwallpapers;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.o_2;

import java.util.Map;

public class MyApplication_LifecycleAdapter implements d_2 {

  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  /**
   * Only ON_START is forwarded, to onMoveToForeground. Events delivered for onAny are ignored.
   */
  @Override
  public void a(f_2.b_2 event, boolean onAny, o_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == f_2.b_2.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if it was already made for this event.
        Integer calls = (Integer) ((Map) logger.c).get("onMoveToForeground");
        int mask = calls != null ? calls : 0;
        // Bit 1 marks that the call was made. A stored 0 becomes 1 and the call runs; a stored 1
        // stays 1 and the call is skipped. With no logger, every ON_START calls through.
        boolean alreadyCalled = (mask & 1) != 0;
        ((Map) logger.c).put("onMoveToForeground", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}
