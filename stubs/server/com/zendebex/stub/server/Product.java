package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: an article of the shop web page.
 */
public class Product {
    public int productId;
    public String name;
    /** The price in fen. */
    public int price;
}
