/*
 * A fork/join task: compute either splits its splitter into subtasks that share the same source,
 * mapper and result iterator, or maps its own elements into one combiner taken from that iterator.
 */
package app.processing;

import app.core.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the elements of a splitter into combiners: large parts are split and mapped in parallel,
 * and their combiners are joined in the splitter's order.
 */
public final class MappingTask extends Reduction {

    private final ProcessedCollection source;
    private final Function1 mapper;
    private final ResultIterator results;
    private final ElementSplitter splitter;

    public MappingTask(ProcessedCollection source, Function1 mapper, ResultIterator results, ElementSplitter splitter) {
        this.source = source;
        this.mapper = mapper;
        this.results = results;
        this.splitter = splitter;
    }

    @Override
    protected Object compute() {
        // The threshold comes from the whole source's length rather than this part's, so every
        // level of splitting is compared against the same limit.
        if (splitter.remaining() > threshold(source.length())) {
            List<ElementSplitter> parts = splitter.split();
            // A split that gives only one part, or none, falls through to sequential mapping,
            // which ends the recursion.
            if (parts.size() > 1) {
                List<MappingTask> tasks = new ArrayList<>();
                for (ElementSplitter part : parts) {
                    tasks.add(new MappingTask(source, mapper, results, part));
                }
                invokeAll(tasks);
                // Combiners are joined in list order, the first with the second and then that with
                // the third, which keeps the elements in their original order.
                ProcessingBuilder combined = (ProcessingBuilder) tasks.get(0).join();
                for (int i = 1; i < tasks.size(); i++) {
                    combined = combined.combine((ProcessingBuilder) tasks.get(i).join());
                }
                return combined;
            }
        }
        ProcessingBuilder builder = results.next();
        while (splitter.hasNext()) {
            builder.addOne(mapper.apply(splitter.next()));
        }
        return builder;
    }

}
