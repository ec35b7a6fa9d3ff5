// Stand-in for the text field decoration copy's content holder: content is the decorated field, cursor its
// cursor handle, both composable lambdas.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ContentScope {
    public Function2 content;
    public Function2 cursor;
}
