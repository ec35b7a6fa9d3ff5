// Stand-in for the info a DelegateInfoProvider gives.
package unnamed;

public class DelegateInfo {
}
