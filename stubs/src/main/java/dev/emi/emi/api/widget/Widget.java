// Stand-in for EMI: Widget (nothing is drawn here; widgets only keep what they were given).
package dev.emi.emi.api.widget;

public abstract class Widget {
}
