/*
 * Renders a Mapped value as a bracketed list. The source printer renders each element, and the
 * parts are joined with the part the registry returns for ",". "[" and "]" are then attached as
 * prefix and suffix through Suppliers.
 */
package app.combinator;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;
import app.flow2.ListPrinterBase;
import app.flow2.Part;
import app.flow2.PrinterImpl;
import app.flow2.Printers;
import app.flow2.Registry;
import app.view.Collector;
import app.view.Mappable;
import app.view.Mapped;

import java.io.Serializable;

public final class ListRenderer implements PrinterImpl {

    private final PrinterImpl source;

    @Override public final String describe(Object value) { return PrinterImpl.super.describe(value); }

    @Override public final Part render(Object value) {
        // value must be a Mapped, or the cast throws ClassCastException before any rendering.
        Mapped list = (Mapped) value;
        // map builds through Collector's builder, whose result must be a Mappable for the cast,
        // and toList feeds join. For example, elements x and y give "[", x's part, the separator
        // part, y's part, then "]".
        return Registry.instance.join(Registry.instance.lookup(","), ((Mappable) list.map((Function & Serializable & Holder) o -> Printers.of(source).render(o), Collector.INSTANCE.builder())).toList())
                .withPrefix((Supplier & Serializable & Holder) () -> "[")
                .withSuffix((Supplier & Serializable & Holder) () -> "]");
    }

    /**
     * source renders the individual elements.
     */
    public ListRenderer(PrinterImpl source) {
        // source is assigned before ListPrinterBase receives this, so it is already set if the
        // companion calls render.
        this.source = source;
        new ListPrinterBase(this);
    }

}
