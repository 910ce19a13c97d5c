package com.example.smart.campus.student.entity;

/**
 * Menu route. The app builds the menu entries itself, one ChildrenBean per entry.
 */
public class MenuDataEntity {
    /**
     * component is the short key the menu switches on to open a screen; image is a URL.
     */
    public static class ChildrenBean {
        private String menuName;
        /**
         * The menu looks the screen up by exact match on component, so a new value needs its own
         * case there or the entry opens nothing.
         */
        private String component;
        /**
         * image is kept as given and loaded by whoever binds the menu.
         */
        private String image;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getComponent() {
            return component;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
