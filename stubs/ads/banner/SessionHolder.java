// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that also holds the
// current session (the adapter's session roles set, start and clear it under its lock).
package ads.banner;

public class SessionHolder extends StandInFactory {

    public Session session;

    public SessionHolder(DependencyProvider appContext, QueryBuilder queryBuilder,
            DependencyProvider pingProvider, ClickHandler clickHandler, DependencyProvider configFlags) {
        super(0, appContext, queryBuilder, pingProvider, clickHandler, configFlags);
    }
}
