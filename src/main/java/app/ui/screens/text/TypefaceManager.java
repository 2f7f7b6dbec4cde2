package app.ui.screens.text;

import android.app.Application;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.numbermaster.game.R;

import java.util.HashMap;
import java.util.Map;

import app.context.CurrentActivityTracker;
import app.ui.screens.StringDecoder;

public class TypefaceManager {

    public static TypefaceManager instance;

    public static final String fontPath = StringDecoder.decode("", "");
    public static final Map<String, Typeface> typefaces = new HashMap<>();

    public TypefaceManager(Application application) {
        application.getAssets();
    }

    public static TypefaceManager getInstance() {
        if (instance == null) {
            synchronized (TypefaceManager.class) {
                if (instance == null) {
                    instance = new TypefaceManager(CurrentActivityTracker.getApplication());
                }
            }
        }
        return instance;
    }

    public static void applyTo(TextView textView) {
        if (textView == null) return;

        Typeface typeface = getInstance().getTypeface();
        textView.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        Typeface typeface = typefaces.get(fontPath);
        if (typeface != null) {
            return typeface;
        }

        Application app = CurrentActivityTracker.getApplication();
        typeface = ResourcesCompat.getFont(app, R.font.b);
        typefaces.put(fontPath, typeface);

        return typeface;
    }
}
