/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zendebex.health.fragment.adapter;

class EmptyMarker {
}
