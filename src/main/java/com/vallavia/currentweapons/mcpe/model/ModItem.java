/*
 * Immutable value for one list entry: all six fields are set in the constructor, and the getters
 * return them unchanged.
 */
package com.vallavia.currentweapons.mcpe.model;

/**
 * One mod of the list: its title, picture resource, description, kind of content and the names of
 * its two packs in the assets (resource1 the behaviour pack, resource2 the resource pack).
 */
public class ModItem {
    public final String title;
    /**
     * An Android resource id, which the adapter passes as is to setImageResource.
     */
    public final int picture;
    public final String description;
    /**
     * Travels as the tipo extra and is shown as text on the install screen.
     */
    public final String type;
    /**
     * Asset file names, passed on unchanged to the install screen, which opens them with
     * getAssets().open.
     */
    public final String resource1;
    public final String resource2;

    public ModItem(String title, int picture, String description, String type, String resource1, String resource2) {
        this.title = title;
        this.picture = picture;
        this.description = description;
        this.type = type;
        this.resource1 = resource1;
        this.resource2 = resource2;
    }

    public String getTitle() {
        return title;
    }

    public int getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getResource1() {
        return resource1;
    }

    public String getResource2() {
        return resource2;
    }
}
