package app.data;

public class AdItem {
    public String packageName;
    public String imageUrl;

    public AdItem(String packageName, String imageUrl) {
        this.packageName = packageName;
        this.imageUrl = imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
