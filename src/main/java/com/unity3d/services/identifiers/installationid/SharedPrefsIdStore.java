/*
 * Keeps one string identifier in a private SharedPreferences file, using a file name and key fixed
 * at construction. Each getId and setId call opens the preferences by that name again. Reads fall
 * back to an empty string.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsIdStore implements IdStore {
   public final Context context;
   public final String settingsFile;
   public final String key;

   public SharedPrefsIdStore(Context context, String settingsFile, String key) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(settingsFile, "settingsFile");
      Intrinsics.checkNotNullParameter(key, "key");
      this.context = context;
      this.settingsFile = settingsFile;
      this.key = key;
   }

   @Override
   public final String getId() {
      // A missing key yields the empty default.
      String stored = this.context.getSharedPreferences(this.settingsFile, Context.MODE_PRIVATE).getString(this.key, "");
      // Makes sure callers never get null, even if getString returns null.
      return stored != null ? stored : "";
   }

   @Override
   public final void setId(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      SharedPreferences.Editor editor = this.context.getSharedPreferences(this.settingsFile, Context.MODE_PRIVATE).edit();
      editor.putString(this.key, id);
      // apply updates the in-memory preferences at once and writes to disk in the background, so a
      // failed disk write is not reported to this caller.
      editor.apply();
   }
}
