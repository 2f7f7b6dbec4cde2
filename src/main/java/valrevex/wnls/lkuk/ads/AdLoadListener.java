package valrevex.wnls.lkuk.ads;

import app.data.EmptyMarker;

public class AdLoadListener {
    public void onAdLoaded(EmptyMarker marker) {
    }
}
