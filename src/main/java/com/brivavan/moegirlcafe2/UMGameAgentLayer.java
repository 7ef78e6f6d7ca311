/*
 * Abstract base that keeps the most recently created instance in a static field and gives every
 * UMGameHandler callback an empty body, so level, player, payment, bonus, buy and use reports have
 * no effect here. Subclasses inherit these no-op handlers, along with lifecycle hooks that only
 * pass through to CatAndroidApplication.
 */
package com.brivavan.moegirlcafe2;

import android.content.Context;
import android.os.Bundle;

import com.brivavan.restaurant.UMGameHandler;
import com.brivavan.util.CatAndroidApplication;

public abstract class UMGameAgentLayer extends CatAndroidApplication implements UMGameHandler {
    
    /**
     * Set only in onCreate, after the superclass call; each later onCreate overwrites it with the
     * newer object.
     */
    private static UMGameAgentLayer instance;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
    
    /**
     * Returns null if no onCreate has run yet.
     */
    public static UMGameAgentLayer getInstance() {
        return instance;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    public void init(Context context) {
        
    }
    
    @Override
    public void setPlayerLevel(String level) {
    }
    
    @Override
    public void startLevel(String level) {
    }
    
    @Override
    public void finishLevel(String level) {
    }
    
    @Override
    public void failLevel(String level) {
    }
    
    @Override
    public void setPlayerInfo(String userId, int level, int serverId, String acccount) {
    }
    
    /**
     * Both pay overloads and both bonus overloads are empty, so whatever values a caller passes
     * are simply dropped.
     */
    @Override
    public void pay(double cash, String item, int amount, double price, int source) {
    }
    
    @Override
    public void pay(double cash, double coin, int source) {
    }
    
    @Override
    public void bonus(String item, int amount, double price, int source) {
    }
    
    @Override
    public void bonus(double coin, int source) {
    }
    
    @Override
    public void buy(String item, int count, double price) {
    }
    
    @Override
    public void use(String item, int count, double price) {
    }
    
}
