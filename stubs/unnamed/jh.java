// Stand-in for the scope type that ConversationAction hands to the composable it restarts (RememberUtil.c);
// nothing in the app names its members.
package unnamed;

public interface jh {
}
