/*
 * An empty package-private class, visible only within this model package.
 */
package com.prinerel.zuling.model;

class AtestBean {
}
