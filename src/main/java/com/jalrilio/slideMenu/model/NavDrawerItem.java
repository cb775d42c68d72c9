/*
 * Holds one drawer entry: its title, whether a toggle switch is shown, and the switch view itself.
 * The counter flag starts false and changes only through its setter.
 */
package com.jalrilio.slideMenu.model;

import android.widget.Switch;

public class NavDrawerItem {
    private String title;
    private boolean isCounterVisible = false;
    private boolean isSwitchVisible = false;
    private Switch toggleSwitch;
     
    /**
     * The switch is stored as passed in; the counter flag keeps its false default.
     */
    public NavDrawerItem(String title, boolean isSwitchVisible,Switch toggleSwitch){
        this.title = title;
        this.isSwitchVisible = isSwitchVisible;
        this.toggleSwitch = toggleSwitch;
    }
     
    public String getTitle(){
        return this.title;
    }
    
    public boolean getSwitchVisibility() {
        return this.isSwitchVisible;
    }
    
    public void setCounterVisibility(boolean isCounterVisible) {
        this.isCounterVisible = isCounterVisible;
    }
    
    public void setSwitchVisible(boolean isSwitchVisible) {
        this.isSwitchVisible = isSwitchVisible;
    }
}
