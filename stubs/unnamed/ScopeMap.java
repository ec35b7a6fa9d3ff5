// Stand-in for Compose runtime's ObservedScopeMap copy: the current scope, its reads and recordRead.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadSet currentScopeReads;
    public final Map scopeToValues = new HashMap();

    public void recordRead(Object value, int token, Object scope, ReadSet reads) {
        reads.put(value, token);
    }
}
