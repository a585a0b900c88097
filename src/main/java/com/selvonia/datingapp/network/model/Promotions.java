package com.selvonia.datingapp.network.model;

import java.util.List;

/**
 * Answer of ConfigService.getAppPromotions; apps is null if the answer lacks it.
 */
public class Promotions {

    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    /**
     * A promoted app: its title and icon are shown, its package name opens its store page.
     */
    public static class App {
        private String title;
        private String iconUrl;
        private String packageName;

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
