/*
 * Holds one shared BehaviorReporter, created when ReportProvider is first used.
 */
package com.mj.workerunion.report

object ReportProvider {

  val reporter: BehaviorReporter = BehaviorReporter()

}
