// Stand-in for a Media3 provider of delegate info under a readable name.
package unnamed;

public interface DelegateInfoProvider {
    DelegateInfo getDelegateInfo();
}
