// Stand-in for the scope type that ConversationAction hands to the composable it restarts (RememberUtil.c);
// nothing in the first commit names its members.
package unnamed;

public interface jh {
}
