/* Stand-in for the ironSource ad SDK: handed to a banner's listener when a load fails. */
package com.ironsource.mediationsdk.logger;

/**
 * Carries no error code or message here, unlike the real class, which exposes both.
 */
public class IronSourceError {
}
