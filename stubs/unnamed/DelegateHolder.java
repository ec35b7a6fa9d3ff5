// Stand-in for a holder of a delegate DelegateInfoProvider.
package unnamed;

public class DelegateHolder {
    public Object delegate;
}
