package event;

/**
 * EventBus event, posted after a push has been submitted: the domain screens it reaches
 * (PushDomainActivity, GoDomainManagerActivity) close, and GoDomainListActivity reloads its list.
 * It carries no data.
 */
public class PushDomainBackEvent {
}
