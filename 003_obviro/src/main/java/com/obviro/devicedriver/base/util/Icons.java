/*
 * Maps kinds of UI element to dotted resource names of GIF icons, which getIcon returns.
 */
package com.obviro.devicedriver.base.util;

public enum Icons {

    /**
     * Each constant's resource string is stored exactly as written here. Nothing checks that the
     * named resource exists.
     */
    PORT("com.obviro.devicedriver.base.icons.port.gif"),
    CHASSIS("com.obviro.devicedriver.base.icons.chassis.gif"),
    BACKPLANE("com.obviro.devicedriver.base.icons.backplane.gif"),
    /**
     * CONTAINER, MODULE and STACK all name the same container.gif resource, so they look the same
     * wherever the icon is shown.
     */
    CONTAINER("com.obviro.devicedriver.base.icons.container.gif"),
    /**
     * The resource name does not always follow the constant name: POWER_SUPPLY uses power.gif.
     */
    POWER_SUPPLY("com.obviro.devicedriver.base.icons.power.gif"),
    FAN("com.obviro.devicedriver.base.icons.fan.gif"),
    SENSOR("com.obviro.devicedriver.base.icons.sensor.gif"),
    MODULE("com.obviro.devicedriver.base.icons.container.gif"),
    STACK("com.obviro.devicedriver.base.icons.container.gif"),
    CARD("com.obviro.devicedriver.base.icons.card.gif"),
    DISK("com.obviro.devicedriver.base.icons.disk.gif"),
    FLASH("com.obviro.devicedriver.base.icons.flash.gif"),
    CLOCK("com.obviro.devicedriver.base.icons.clock.gif"),
    CPU("com.obviro.devicedriver.base.icons.cpu.gif"),
    CANCEL("com.obviro.devicedriver.base.icons.cancel.gif"),
    DELETE("com.obviro.devicedriver.base.icons.delete.gif"),
    DRIVE("com.obviro.devicedriver.base.icons.drive.gif"),
    EDIT("com.obviro.devicedriver.base.icons.edit.gif"),
    ERROR("com.obviro.devicedriver.base.icons.error.gif"),
    FOLDER("com.obviro.devicedriver.base.icons.folder.gif"),
    GEAR("com.obviro.devicedriver.base.icons.gear.gif"),
    INFO("com.obviro.devicedriver.base.icons.info.gif"),
    NEW("com.obviro.devicedriver.base.icons.new.gif"),
    NEXT("com.obviro.devicedriver.base.icons.next.gif"),
    OK("com.obviro.devicedriver.base.icons.ok.gif"),
    PREV("com.obviro.devicedriver.base.icons.prev.gif"),
    QUESTION("com.obviro.devicedriver.base.icons.question.gif"),
    REMOVE("com.obviro.devicedriver.base.icons.remove.gif"),
    SDK("com.obviro.devicedriver.base.icons.sdk.gif"),
    STOP("com.obviro.devicedriver.base.icons.stop.gif"),
    WARN("com.obviro.devicedriver.base.icons.warn.gif");

    /**
     * This field holds the resource string given to the constructor and never changes.
     */
    private final String icon;

    public String getIcon() {
        return icon;
    }

    Icons(String pIcon) {
        icon = pIcon;
    }

}
