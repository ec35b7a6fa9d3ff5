// Stand-in for Compose runtime's Pending as FactorySupplier reads it: items are its key infos.
package unnamed;

import java.util.ArrayList;

public class ItemsHolder {
    public ArrayList items;
}
