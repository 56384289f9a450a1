/* A stand-in for Dimezis' BlurView (eightbitlab.com.blurview), not the real library: the blur algorithm BlurView is set up with. */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    private final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context;
    }
}
