/*
 * Renders a home-screen widget that shows one portfolio at a time: a header with the pilot name
 * and a refresh control, the profit or loss for the chosen period, a period selector above a chart
 * bitmap, and a card with arrows for stepping through portfolios. provideGlance starts the
 * composition, and provideGlanceContent collects PortfolioWidgetStateManager.state. It keeps the
 * selected span, portfolio index and loading flag in remembered state and passes them, with
 * callbacks that change them, into PortfoliosContent, which builds TableLinearChartAnimation and
 * CardDetailSlavePortfolio. A refresh enqueues UpdateStateWidgetWorker and shows a spinner for
 * three seconds. If composition fails, a plain RemoteViews error layout replaces the widget, and
 * its retry button broadcasts to PortfoliosWidgetReceiver.
 */
package finance.iris.autopilot.widgets.portfolios

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BitmapImageProvider
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.LocalSize
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.FixedColorProvider
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.widgets.R
import finance.iris.autopilot.widgets.common.AppStateScreen
import finance.iris.autopilot.widgets.common.ErrorStateContent
import finance.iris.autopilot.widgets.common.timeGraphToBitmap
import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo
import finance.iris.autopilot.widgets.portfolios.entity.MySpan
import finance.iris.autopilot.widgets.portfolios.receiver.PortfoliosWidgetReceiver
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetStateManager
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker
import finance.iris.autopilot.widgets.utils.APColor
import finance.iris.autopilot.widgets.utils.APFont
import finance.iris.autopilot.widgets.utils.appWidgetBackgroundCornerMedium
import finance.iris.autopilot.widgets.utils.appWidgetBackgroundCornerSmall
import finance.iris.autopilot.widgets.utils.getLogo
import finance.iris.autopilot.widgets.utils.toPxInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PortfoliosWidget : GlanceAppWidget() {

	companion object {
		/**
		 * Kept in the companion object, so every instance of this widget class shares one flow,
		 * which starts from a default PortfolioWidgetUiState; outside code gets only the read-only
		 * StateFlow below.
		 */
		private val _state = MutableStateFlow(PortfolioWidgetUiState())
		val state: StateFlow<PortfolioWidgetUiState>
			get() = _state.asStateFlow()
	}

	@Composable
	private fun CardDetailSlavePortfolio(
		info: MySlavePortfolioInfo,
		modifier: GlanceModifier = GlanceModifier,
	) {
		// Zero counts as a gain, so a portfolio with exactly 0 profit or loss shows green text;
		// the arrow image below uses the same sign test.
		val textColor = if (info.totalProfitLoss >= 0) {
			APColor.greenSuccess
		} else {
			APColor.destructiveRed
		}
		Row(
			modifier = modifier
				.appWidgetBackgroundCornerSmall(Color.Black),
		) {
			Column(
				modifier = GlanceModifier
					.fillMaxWidth()
					.padding(3.dp)
			) {
				Row(
					modifier = GlanceModifier
						.fillMaxWidth(),
					horizontalAlignment = Alignment.CenterHorizontally,
					verticalAlignment = Alignment.CenterVertically,
				) {
					Text(
						text = info.pilotName.orEmpty(),
						modifier = GlanceModifier
							.defaultWeight(),
						style = APFont.caption2.copy(
							color = FixedColorProvider(Color.White),
							fontWeight = FontWeight.Bold,
						),
						maxLines = 2,
					)
					Row(
						modifier = GlanceModifier
							.defaultWeight(),
						horizontalAlignment = Alignment.End,
						verticalAlignment = Alignment.CenterVertically,
					) {
						Image(
							provider = AndroidResourceImageProvider(
								resId = if (info.totalProfitLoss >= 0.0) {
									R.drawable.ic_arror_increase
								} else {
									R.drawable.ic_arrow_decrease
								},
							),
							contentDescription = null,
							modifier = GlanceModifier
								.size(7.dp),
						)
						Text(
							text = info.totalProfitLossPercent.percentageString(),
							modifier = GlanceModifier,
							style = APFont.caption2.copy(
								color = textColor,
							),
						)
					}
				}
				Row(
					modifier = GlanceModifier
						.fillMaxWidth(),
				) {
					Row(
						modifier = GlanceModifier
							.defaultWeight(),
					) {
						Text(
							text = info.totalValue.localizedCurrencyString(2),
							modifier = GlanceModifier,
							style = APFont.caption.copy(
								color = FixedColorProvider(Color.White),
							),
						)
					}
					Row(
						horizontalAlignment = Alignment.End,
						verticalAlignment = Alignment.CenterVertically,
					) {
						// The broker logo is drawn only when getLogo returns a resource; the
						// spacer and status dot are drawn either way.
						info.brokerName.getLogo()?.let {
							Image(
								provider = AndroidResourceImageProvider(it),
								contentDescription = null,
								modifier = GlanceModifier
									.size(13.dp),
							)
						}
						Spacer(modifier = GlanceModifier.width(2.dp))
						// Only DISCONNECTED gives a red dot; every other connection status shows
						// green.
						CircleBox(
							provider = if (
								info.brokerConnectionStatus == ConnectionStatus.DISCONNECTED
							) {
								APColor.destructiveRed
							} else {
								APColor.greenSuccess
							},
							diameter = 8.dp,
						)
					}
				}
			}
		}
	}

	@Composable
	private fun CircleBox(provider: ColorProvider, diameter: Dp) {
		Box(
			modifier = GlanceModifier
				.size(diameter)
				.appWidgetBackgroundCornerMedium(provider),
		) { }
	}

	@SuppressLint("RestrictedApi")
	@Composable
	private fun PortfoliosContent(
		state: PortfolioWidgetUiState,
		span: PerformanceHistoricalSpan,
		portfolioIndex: Int,
		isLoading: Boolean,
		onSpanChange: (PerformanceHistoricalSpan) -> Unit,
		onPortfolioIndexChange: (Int) -> Unit,
		onRefresh: (Boolean) -> Unit,
		context: Context,
	) {
		val size = LocalSize.current
		// The bitmap is drawn at the widget's real pixel width, which SizeMode.Exact makes
		// available through LocalSize.
		val px = size.width.toPxInt(context)
		// Keyed on span, index and the portfolio list, so the chart bitmap is redrawn only when
		// one of these changes, not on every recomposition such as toggling the loading flag.
		val bitmap = remember(span, portfolioIndex, state.portfolios) {
			if (state.portfolios.isEmpty()) {
				null
			} else {
				try {
					// A missing portfolio gives an empty list, so the drawing call gets no points
					// instead of a null.
					val data = state.currentPortfolio(portfolioIndex)?.spans
						?: listOf()
					// One point per span, taken from that span's profitLoss; the highlighted point
					// is the position of the selected span, e.g. spans DAY, WEEK, MONTH with WEEK
					// selected gives index 1, and a span not in the list gives -1.
					timeGraphToBitmap(
						data.map { it.performance?.profitLoss.orEmpty() },
						px,
						data.indexOfFirst { it.span == span },
					)
				} catch (e: Exception) {
					// Any exception while drawing leaves the bitmap null, so the chart row stays
					// empty and composition goes on.
					null
				}
			}
		}
		// An error replaces all the content with the error screen, whose retry calls the same
		// refresh path as the refresh icon.
		if (state.error != null) {
			ErrorStateContent(isLoading) { onRefresh(true) }
		} else {
			Column(modifier = GlanceModifier.fillMaxSize()) {
				Row(
					modifier = GlanceModifier
						.fillMaxWidth(),
				) {
					Column(
						modifier = GlanceModifier.defaultWeight(),
					) {
						// Tapping the header opens the app
						Row(
							modifier = GlanceModifier
								.fillMaxWidth()
								.clickable(
									actionStartActivity(
										ComponentName(
											"finance.iris.autopilot",
											"finance.iris.autopilot.presentation.activity.MainActivity",
										),
									),
								),
							horizontalAlignment = Alignment.Start,
							verticalAlignment = Alignment.CenterVertically,
						) {
							Text(
								text = state.currentPortfolio(portfolioIndex)?.pilotName.orEmpty(),
								modifier = GlanceModifier.defaultWeight(),
								style = APFont.caption.copy(
									color = FixedColorProvider(Color.White),
									fontWeight = FontWeight.Bold,
								),
								maxLines = 1,
							)
						}
					}
					// While a refresh is pending, the spinner takes the icon's 30dp slot, so the
					// refresh control cannot be tapped again until isLoading clears.
					if (isLoading) {
						CircularProgressIndicator(
							modifier = GlanceModifier
								.size(30.dp)
								.padding(5.dp),
							color = FixedColorProvider(Color.White),
						)
					} else {
						Image(
							provider = AndroidResourceImageProvider(R.drawable.ic_refresh),
							contentDescription = null,
							modifier = GlanceModifier
								.size(30.dp)
								.clickable {
									onRefresh(true)
								}
								.padding(5.dp),
						)
					}
				}
				Row(
					modifier = GlanceModifier.fillMaxWidth(),
					horizontalAlignment = Alignment.CenterHorizontally,
					verticalAlignment = Alignment.CenterVertically,
				) {
					// Both values come from the same span lookup; a missing span or performance
					// falls back through orEmpty.
					val profitLoss = state.getCurrentSpan(portfolioIndex, span)
						?.performance?.profitLoss.orEmpty()
					val profitLossPercent = state.getCurrentSpan(portfolioIndex, span)
						?.performance?.profitLossPercent.orEmpty()
					Text(
						text = profitLoss.localizedCurrencyString(2),
						modifier = GlanceModifier.defaultWeight(),
						style = APFont.callout.copy(
							color = FixedColorProvider(Color.White),
							fontWeight = FontWeight.Bold,
						),
					)
					Image(
						provider = AndroidResourceImageProvider(
							resId = if (profitLoss >= 0.0) {
								R.drawable.ic_arror_increase
							} else {
								R.drawable.ic_arrow_decrease
							},
						),
						contentDescription = null,
						modifier = GlanceModifier.size(12.dp),
					)
					Text(
						text = profitLossPercent.percentageString(),
						style = APFont.footnote.copy(
							color = if (profitLoss >= 0.0) {
								APColor.greenSuccess
							} else {
								APColor.destructiveRed
							},
						),
					)
				}
				// defaultWeight gives the selector and chart whatever height is left after the
				// header and profit rows.
				TableLinearChartAnimation(
					mySpans = state.currentPortfolio(portfolioIndex)?.spans ?: emptyList(),
					selectedHistoricalSpan = span,
					modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
					updateSpan = { onSpanChange(it) },
					bitmap = bitmap,
				)
				Spacer(modifier = GlanceModifier.height(3.dp))
				Box(
					modifier = GlanceModifier.fillMaxWidth(),
					contentAlignment = Alignment.Center,
				) {
					Row(
						modifier = GlanceModifier.fillMaxWidth(),
						horizontalAlignment = Alignment.CenterHorizontally,
						verticalAlignment = Alignment.CenterVertically,
					) {
						// The arrow images only show whether a previous or next portfolio exists;
						// the taps are handled by the overlay row further down.
						if (portfolioIndex > 0) {
							Image(
								provider = AndroidResourceImageProvider(R.drawable.ic_circle_arrow_left),
								contentDescription = null,
								modifier = GlanceModifier.width(17.dp).height(30.dp),
							)
							Spacer(modifier = GlanceModifier.width(2.dp))
						}
						state.currentPortfolio(portfolioIndex)?.let {
							CardDetailSlavePortfolio(it, GlanceModifier.defaultWeight())
						}
						// With 3 portfolios the right arrow shows at index 0 and 1 and hides at
						// index 2; with a single portfolio, index 0 equals lastIndex, so it never
						// shows.
						if (portfolioIndex != state.portfolios.lastIndex && state.portfolios.size > 1) {
							Spacer(modifier = GlanceModifier.width(2.dp))
							Image(
								provider = AndroidResourceImageProvider(R.drawable.ic_circle_arrow_right),
								contentDescription = null,
								modifier = GlanceModifier
									.clickable { }
									.width(17.dp)
									.height(30.dp),
							)
						}
					}
					// Tap areas laid over the card: previous portfolio, none, next portfolio
					Row(
						modifier = GlanceModifier.fillMaxWidth(),
						horizontalAlignment = Alignment.CenterHorizontally,
						verticalAlignment = Alignment.CenterVertically,
					) {
						// The overlay row is the second child of the Box, so it is drawn on top of
						// the card; its three equal 50dp-high thirds act as previous, nothing, and
						// next.
						Box(
							modifier = GlanceModifier
								.clickable {
									if (portfolioIndex > 0) {
										onPortfolioIndexChange(portfolioIndex - 1)
									}
								}
								.defaultWeight()
								.height(50.dp),
						) { }
						Box(
							modifier = GlanceModifier
								.clickable { }
								.defaultWeight()
								.height(50.dp),
						) { }
						Box(
							modifier = GlanceModifier
								.clickable {
									// Uses the same test as the right arrow, so a tap can never
									// move the index past the last portfolio.
									if (portfolioIndex != state.portfolios.lastIndex && state.portfolios.size > 1) {
										onPortfolioIndexChange(portfolioIndex + 1)
									}
								}
								.defaultWeight()
								.height(50.dp),
						) { }
					}
				}
			}
		}
	}


	@SuppressLint("RestrictedApi")
	@Composable
	fun TableLinearChartAnimation(
		mySpans: List<MySpan>,
		selectedHistoricalSpan: PerformanceHistoricalSpan,
		modifier: GlanceModifier = GlanceModifier,
		updateSpan: (PerformanceHistoricalSpan) -> Unit,
		bitmap: Bitmap?,
	) {
		val size = LocalSize.current
		// The chart takes 35% of the widget height, e.g. a 200dp-tall widget gives a 70dp chart
		// row.
		val chartHeight = size.height * 0.35f

		Column(
			modifier = modifier,
		) {
			Spacer(modifier = GlanceModifier.height(3.dp))
			Row(modifier = GlanceModifier.fillMaxWidth()) {
				// Each span gets one equal-width button, in the order of the list.
				mySpans.let { listSpan ->
					listSpan.forEachIndexed { index, mySpan ->
						val color = if (mySpan.span ==
							selectedHistoricalSpan
						) {
							androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.7f)
						} else {
							androidx.compose.ui.graphics.Color.Black
						}
						// The first and last buttons use the left and right shape drawables,
						// tinted to the chosen color, and middle buttons use a plain fill; with a
						// single span, index 0 matches first, so it gets only the left shape.
						val backgroundModifier = when (index) {
							0 -> {
								GlanceModifier.background(
									AndroidResourceImageProvider(R.drawable.shape_dimen_left_small),
									colorFilter = ColorFilter.tint(FixedColorProvider(color)),
								)
							}

							listSpan.lastIndex -> {
								GlanceModifier.background(
									AndroidResourceImageProvider(R.drawable.shape_dimen_right_small),
									colorFilter = ColorFilter.tint(FixedColorProvider(color)),
								)
							}

							else -> {
								GlanceModifier.background(color)
							}
						}
						Box(
							modifier = GlanceModifier
								.clickable { updateSpan(mySpan.span) }
								.defaultWeight()
								.then(backgroundModifier),
							contentAlignment = Alignment.Center,
						) {
							Text(
								text = mySpan.initial,
								style = APFont.caption.copy(
									color = FixedColorProvider(
										if (mySpan.span == selectedHistoricalSpan) {
											androidx.compose.ui.graphics.Color.White
										} else {
											androidx.compose.ui.graphics.Color.Gray
										},
									),
								),
								maxLines = 1,
							)
						}
					}
				}
			}
			Spacer(modifier = GlanceModifier.height(3.dp))
			Row(
				modifier = GlanceModifier.fillMaxWidth().height(chartHeight),
				horizontalAlignment = Alignment.CenterHorizontally,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// With no bitmap the row stays empty but still reserves chartHeight, so the layout
				// does not shift.
				if (bitmap != null) {
					Image(
						provider = BitmapImageProvider(bitmap),
						contentDescription = null,
						modifier = GlanceModifier.fillMaxWidth().height(chartHeight),
						contentScale = ContentScale.Crop,
					)
				}
			}
		}
	}

	/**
	 * Builds the retry action for the error layout: a broadcast to PortfoliosWidgetReceiver with
	 * the retry action and the widget id.
	 */
	private fun getRetryPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
		val intent = Intent(context, PortfoliosWidgetReceiver::class.java).apply {
			action = "ACTION_RETRY_WIDGET"
			putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
		}
		val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		// Using appWidgetId as the request code gives each widget instance its own PendingIntent,
		// and FLAG_UPDATE_CURRENT replaces the extras of an existing one.
		return PendingIntent.getBroadcast(context, appWidgetId, intent, flags)
	}

	@Composable
	private fun provideGlanceContent(context: Context) {
		// The widget recomposes each time the state manager emits a new state.
		val state by PortfolioWidgetStateManager.state.collectAsState()

		// The selection state lives only as long as the composition: it starts at DAY, index 0 and
		// not loading, and it is lost when the composition is recreated.
		var span by remember { mutableStateOf(PerformanceHistoricalSpan.DAY) }
		var portfolioIndex by remember { mutableIntStateOf(0) }
		var isLoading by remember { mutableStateOf(false) }

		// Keyed on isLoading, so setting it true starts a 3-second timer that clears it; the
		// spinner time is fixed and does not follow the worker's completion.
		LaunchedEffect(isLoading) {
			if (isLoading) {
				delay(3000)
				isLoading = false
			}
		}

		// AppStateScreen chooses what to show from currentState; the portfolio content is the
		// lambda it is given.
		AppStateScreen(state.currentState) {
			PortfoliosContent(
				state = state,
				span = span,
				portfolioIndex = portfolioIndex.coerceAtMost(state.portfolios.lastIndex.coerceAtLeast(0)),
				isLoading = isLoading,
				onSpanChange = { span = it },
				onPortfolioIndexChange = { portfolioIndex = it },
				onRefresh = {
					UpdateStateWidgetWorker.enqueue(context, true)
					isLoading = true
				},
				context = context,
			)
		}
	}

	/**
	 * Exact sizing makes LocalSize report the widget's current size, which the bitmap width and
	 * the chart height depend on.
	 */
	override val sizeMode: SizeMode
		get() = SizeMode.Exact

	/**
	 * When Glance composition throws, the widget is drawn from a plain XML layout that shows the
	 * throwable's text and has a retry button.
	 */
	override fun onCompositionError(
		context: Context,
		glanceId: GlanceId,
		appWidgetId: Int,
		throwable: Throwable,
	) {
		val remoteViews = RemoteViews(context.packageName, R.layout.error_layout)
		remoteViews.setTextViewText(
			R.id.error_text_view, "An error has occurred: `$throwable`",
		)
		// Retry root function
		remoteViews.setOnClickPendingIntent(
			R.id.btn_retry,
			getRetryPendingIntent(context, appWidgetId),
		)
		val appWidgetManager = AppWidgetManager.getInstance(context)
		// Pushes the error views straight through AppWidgetManager for this widget id only,
		// without going through Glance.
		appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
	}

	override suspend fun provideGlance(context: Context, id: GlanceId) {
		// provideContent keeps the composition running, so later state emissions update the widget
		// without another provideGlance call.
		provideContent {
			GlanceTheme {
				provideGlanceContent(context)
			}
		}
	}
}
