package e;

import java.util.Iterator;

/**
 * Text with holes: the literal parts are fixed here and fill() fills the holes in order.
 */
public final class TextTemplate {

    private final app.view.FoldableLike parts;

    public TextTemplate(app.view.FoldableLike parts) { this.parts = parts; }

    /**
     * Each argument goes between two parts, so n parts take n - 1 arguments.
     */
    public String fill(app.view.FoldableLike args) {
        Iterator<Object> part = parts.iterator();
        Iterator<Object> arg = args.iterator();
        StringBuilder out = new StringBuilder(String.valueOf(part.next()));
        while (part.hasNext()) {
            out.append(arg.next()).append(part.next());
        }
        return out.toString();
    }

}
