/*
 * Assigns each bindable property name used by the app's layouts a small integer id, which binding
 * classes compare against in setVariable and pass to notifyPropertyChanged. The ids run without
 * gaps from 0 to 77 in alphabetical order of name, so adding or renaming a property can shift
 * every later number. Callers must reference these constants rather than literal values.
 */
package com.brivivia.homeaccess;

/**
 * Holds only constants, with no instance state and no methods.
 */
public class BR {
    /**
     * Id 0 is the catch-all, used when a change should refresh every bound property at once rather
     * than one named property.
     */
    public static final int _all = 0;
    public static final int acCount = 1;
    public static final int activeLoad = 2;
    /**
     * The about-us binding accepts its activity variable only when setVariable receives this id,
     * 3, and it reports changes to that variable with notifyPropertyChanged(3).
     */
    public static final int activity = 3;
    public static final int activityList = 4;
    public static final int applianceItem = 5;
    public static final int applianceListener = 6;
    public static final int appliancePosition = 7;
    public static final int applicationMode = 8;
    public static final int checkedCount = 9;
    public static final int clickEventListener = 10;
    public static final int consumed = 11;
    public static final int currentAppliance = 12;
    public static final int dayStatus = 13;
    public static final int deviceID = 14;
    public static final int deviceInfo = 15;
    public static final int devicesList = 16;
    public static final int emptyValue = 17;
    public static final int fanCount = 18;
    public static final int favSwitch = 19;
    public static final int favoriteList = 20;
    public static final int fragment = 21;
    public static final int homeName = 22;
    public static final int homeStatusList = 23;
    public static final int hubId = 24;
    public static final int humidity = 25;
    public static final int isCheckboxVisible = 26;
    public static final int isClHomeVisible = 27;
    public static final int isClHubVisible = 28;
    public static final int isClPhoneVisible = 29;
    public static final int isClUserNameVisible = 30;
    public static final int isEdit = 31;
    public static final int isManual = 32;
    public static final int isRoomStateChange = 33;
    public static final int isShimmerStart = 34;
    public static final int isUserDeleteNotification = 35;
    public static final int lampCount = 36;
    public static final int listener = 37;
    public static final int manualThemeList = 38;
    public static final int notification = 39;
    public static final int otherCount = 40;
    public static final int projected = 41;
    public static final int qrCode = 42;
    public static final int resourcesInfo = 43;
    public static final int roomList = 44;
    public static final int roomName = 45;
    public static final int rulesList = 46;
    public static final int sensorAccID = 47;
    public static final int sensorResourcesList = 48;
    public static final int sensorsList = 49;
    public static final int spaceID = 50;
    public static final int spacePosition = 51;
    public static final int spacesDetail = 52;
    public static final int spacesList = 53;
    public static final int spinnerSelectValue = 54;
    public static final int switchBoardOnClick = 55;
    public static final int switchBoardRoomPosition = 56;
    public static final int switchID = 57;
    public static final int switchItem = 58;
    public static final int switchListener = 59;
    public static final int switchName = 60;
    public static final int switchPosition = 61;
    public static final int switchboardResourcesList = 62;
    public static final int temperature = 63;
    public static final int themeID = 64;
    public static final int themeListener = 65;
    public static final int themeSpaceDetails = 66;
    public static final int timeBaseTheme = 67;
    public static final int timeBaseThemeList = 68;
    public static final int timersList = 69;
    public static final int unRegisterDevicesList = 70;
    public static final int unRegisterSensorsList = 71;
    public static final int updateResourceId = 72;
    public static final int updateResourceRoomPosition = 73;
    public static final int userName = 74;
    /**
     * Names that differ only in case get separate ids: viewModel is 75 and viewmodel is 76. They
     * are distinct keys and are not interchangeable.
     */
    public static final int viewModel = 75;
    public static final int viewmodel = 76;
    /**
     * This is the highest id, 77, so the table holds 78 entries counting _all.
     */
    public static final int wind = 77;
}
