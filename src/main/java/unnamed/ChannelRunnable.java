/*
 * On run, reads the type byte of the owner's holder for this channel, takes an event from
 * owner.D.a0(), and posts a ve0 carrying that event, the channel, the type and the enabled flag
 * under code 1033.
 */
package unnamed;

public final class ChannelRunnable implements Runnable {
    public final xw0 owner;
    public final int channel;
    public final boolean enabled;

    public ChannelRunnable(xw0 owner, int channel, boolean enabled) {
        this.owner = owner;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        xw0 owner = this.owner;
        bf0 events = owner.D;
        ka3[] holders = owner.k;
        int channel = this.channel;
        byte type = holders[channel].a.l;
        u5 event = events.a0();
        events.b0(event, 1033, new ve0(event, channel, type, this.enabled));
    }
}
