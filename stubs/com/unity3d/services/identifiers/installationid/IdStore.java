package com.unity3d.services.identifiers.installationid;

// Stand-in for Unity Ads' IdStore (not served here): the interface SharedPrefsIdStore implements.
public interface IdStore {
    String getId();

    void setId(String id);
}
