// Stand-in for EMI: a plain WidgetHolder the host can create (stand-in-only; EMI makes its own).
package dev.emi.emi.api.widget;

import java.util.ArrayList;
import java.util.List;

public class SimpleWidgetHolder implements WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();

    @Override
    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }
}
