package valrevex.wnls.lkuk.admob;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import valrevex.wnls.lkuk.ads.AdInfo;

public class AdRequestFactory {
    public AdInfo adInfo;

    public AdRequestFactory(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdRequest buildDefaultAdRequest() {
        return newRequestBuilder().build();
    }

    public AdRequest buildAdRequest(String adString) {
        return newRequestBuilder().setAdString(adString).build();
    }

    public AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(adInfo.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, adInfo.getExtrasBundle());
    }
}
