package helper;

import android.content.Context;

/** Holds the context that the options menu starts its intents from. */
public final class IntentHelper {
    public final Context context;
    public IntentHelper(final Context context) {
        this.context = context;
    }
}
