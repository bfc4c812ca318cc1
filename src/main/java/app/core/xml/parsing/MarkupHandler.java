/*
 * Declares one factory that turns a processing instruction's target and data into a Sequence.
 */
package app.core.xml.parsing;

import app.flow2.Sequence;

public interface MarkupHandler {

    Sequence makeProcInstr(String target, String data);

}
