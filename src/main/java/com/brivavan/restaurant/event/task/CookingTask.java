package com.brivavan.restaurant.event.task;

/**
 * Cooking on a kitchen of the restaurant.
 */
public class CookingTask extends Task {
}
