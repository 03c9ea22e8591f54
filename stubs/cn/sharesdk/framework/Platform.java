/*
 * Stand-in for ShareSDK's Platform (share and third-party sign-in), which is not rebuilt here.
 * Sign-in is refused: showUser reports an error to the listener, never a user.
 */
package cn.sharesdk.framework;

/**
 * One share / sign-in platform, known by its name (e.g. "QZone", "Wechat").
 */
public class Platform {
    /** Action of a user-profile request (showUser). */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to skip the platform app's own sign-in; the stand-in has neither way. */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Asks for the signed-in user's profile. Third-party sign-in is not available here, so the
     * listener gets an error for ACTION_USER_INFOR.
     */
    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR,
                    new UnsupportedOperationException("third-party sign-in (" + name + ") is not available"));
        }
    }

    /** No sign-in is ever held. */
    public boolean isAuthValid() {
        return false;
    }

    /** Nothing is held, so nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * What is shared to a platform.
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private String imageUrl;
        private String url;
        private String comment;
        private String site;
        private String siteUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }
    }
}
