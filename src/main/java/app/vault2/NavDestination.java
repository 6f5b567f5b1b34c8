/*
 * Lists the eight navigation destinations, from Vault through Donate, as enum constants.
 */
package app.vault2;

public enum NavDestination {
   Vault,
   Add,
   SecurityCenter,
   OfflineTools,
   BackupRecovery,
   Settings,
   About,
   Donate;

   private NavDestination() {
   }
}
